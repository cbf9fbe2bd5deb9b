/*
 * Maps the server's feed post models to domain Post objects, choosing ImagePost, VideoPost or
 * SimplePost from each model's type string and then copying the fields all posts share. As an
 * RxJava Func1 it can sit in an Observable's map step.
 */
package com.dalrevan.fitplan.data.mapper;

import com.dalrevan.fitplan.data.net.response.models.feed.PostModel;
import com.dalrevan.fitplan.domain.feed.ImagePost;
import com.dalrevan.fitplan.domain.feed.Post;
import com.dalrevan.fitplan.domain.feed.SimplePost;
import com.dalrevan.fitplan.domain.feed.VideoPost;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Turns the feed's posts into the app's post types by their type: image, video, or else a simple
 * text post. The returned list is a new, mutable list in the input's order.
 */
public class FeedResponseToPostList implements Func1<List<PostModel>, List<Post>> {

    @Override
    public List<Post> call(List<PostModel> postModels) {
        List<Post> posts = new ArrayList<>();
        // A null input gives an empty list rather than null, so downstream code can iterate
        // without a check.
        if (postModels == null) {
            return posts;
        }
        for (PostModel model : postModels) {
            Post post;
            // equals is called on the constant, so a null type falls through to SimplePost without
            // an exception.
            if (PostModel.TYPE_IMAGE.equals(model.getType())) {
                ImagePost imagePost = new ImagePost();
                imagePost.headline = model.getHeadline();
                imagePost.bodytext = model.getBodyText();
                imagePost.imageUrl = model.getImageUrl();
                post = imagePost;
            } else if (PostModel.TYPE_VIDEO.equals(model.getType())) {
                VideoPost videoPost = new VideoPost();
                videoPost.videoUrl = model.getVideoUrl();
                videoPost.imageUrl = model.getImageUrl();
                post = videoPost;
            } else {
                post = new SimplePost();
            }
            // The shared fields are copied after the branch, so each post type gets them once from
            // the same model.
            post.postId = model.getPostId();
            post.headline = model.getHeadline();
            post.bodyText = model.getBodyText();
            post.timestamp = model.getTimestamp();
            post.firstName = model.getFirstName();
            post.lastName = model.getLastName();
            post.userImageUrl = model.getUserImageUrl();
            post.liked = model.isLiked();
            post.likesCount = model.getLikesCount();
            posts.add(post);
        }
        return posts;
    }
}
