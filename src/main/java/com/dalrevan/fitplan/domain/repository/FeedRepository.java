package com.dalrevan.fitplan.domain.repository;

import com.dalrevan.fitplan.domain.feed.Post;

import java.util.List;

import rx.Observable;

/**
 * The legacy community feed: its posts, the user's likes and which posts the user has seen.
 */
public interface FeedRepository {
    Observable<List<Post>> getPosts();

    @Deprecated
    Observable<List<Post>> getCachedPosts();

    Observable<List<Post>> getMockPosts(String mockResponse);

    Observable<Boolean> likePost(long postId);

    Observable<Boolean> unlikePost(long postId);

    void onPostViewed(int postId);
}
