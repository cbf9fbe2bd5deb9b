/*
 * Supplies feed posts to the domain layer as RxJava observables, read from the network, from Realm
 * or from a JSON string, and sends like and unlike requests for a post id. getPosts fetches the
 * user feed and turns an error field in the response into an ApiRequestException. It then stores
 * the raw PostModel list in Realm through keepPosts, maps the list to Post objects and sorts them
 * newest first. onPostViewed sets the viewed flag on a stored PostModel. keepPosts carries that
 * flag over to each fresh copy of the same post id, so viewed state survives later fetches.
 */
package com.dalrevan.fitplan.data.repository;

import com.dalrevan.fitplan.RealmManager;
import com.dalrevan.fitplan.data.mapper.FeedResponseToPostList;
import com.dalrevan.fitplan.data.net.client.FitplanService;
import com.dalrevan.fitplan.data.net.response.models.feed.FeedResponse;
import com.dalrevan.fitplan.data.net.response.models.feed.PostModel;
import com.dalrevan.fitplan.domain.feed.Post;
import com.dalrevan.fitplan.domain.repository.FeedRepository;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class FeedRepositoryImpl implements FeedRepository {

  private static final String FIELD_POST_ID = "postId";

  private FitplanService fitplanService;

  public FeedRepositoryImpl(FitplanService fitplanService) {
    this.fitplanService = fitplanService;
  }

  @Override public Observable<List<Post>> getPosts() {
    return fitplanService.getUserFeed()
        .flatMap(feedResponse -> {
          // A non-null error ends the stream with ApiRequestException, so a failed response is
          // neither stored in Realm nor mapped.
          if (feedResponse.getError() != null) {
            return Observable.error(new ApiRequestException(feedResponse.getError()));
          } else {
            return Observable.just(feedResponse.getFeedList());
          }
        })
        .doOnNext(this::keepPosts)
        .map(new FeedResponseToPostList())
        .map(postList -> {
          // Comparing post2 against post orders by timestamp descending: timestamps 100, 300, 200
          // come out as 300, 200, 100. The list is sorted in place and the same list is emitted.
          Collections.sort(postList, (post, post2) -> Long.compare(post2.timestamp, post.timestamp));
          return postList;
        });
  }

  @Deprecated @Override public Observable<List<Post>> getCachedPosts() {
    // Reads the posts through RealmManager.getCommunityPosts when subscribed, then maps and sorts
    // them the same way getPosts does.
    return Observable.fromCallable(() -> RealmManager.getCommunityPosts())
        .map(new FeedResponseToPostList())
        .map(postList -> {
          Collections.sort(postList, (post, post2) -> Long.compare(post2.timestamp, post.timestamp));
          return postList;
        });
  }

  @Override public Observable<List<Post>> getMockPosts(String mockResponse) {
    // Parses the given JSON with a new Gson and applies the same error rule as getPosts, but it
    // neither stores the posts in Realm nor sorts them.
    return Observable.just(mockResponse)
        .map(response -> new Gson().fromJson(response, FeedResponse.class))
        .flatMap(feedResponse -> {
          if (feedResponse.getError() != null) {
            return Observable.error(new ApiRequestException(feedResponse.getError()));
          } else {
            return Observable.just(feedResponse.getFeedList());
          }
        })
        .map(new FeedResponseToPostList());
  }

  @Override public Observable<Boolean> likePost(long postId) {
    // The request body is a JSON object with the single property postId, shared with unlikePost
    // through FIELD_POST_ID.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty(FIELD_POST_ID, postId);

    return fitplanService.likeFeedPost(jsonObject).map(new Func1<Response<ResponseBody>, Boolean>() {
      @Override public Boolean call(Response<ResponseBody> response) {
        // A non-2xx status emits false rather than an error; only a failure of the call itself
        // reaches onError.
        return response.isSuccessful();
      }
    });
  }

  @Override public Observable<Boolean> unlikePost(long postId) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty(FIELD_POST_ID, postId);

    return fitplanService.unlikeFeedPost(jsonObject).map(Response::isSuccessful);
  }

  @Override public void onPostViewed(int postId) {
    try (Realm realm = Realm.getDefaultInstance()) {
      // The async transaction runs on Realm's background executor, so closing this instance at the
      // end of the try block does not wait for it. An id with no stored post changes nothing.
      realm.executeTransactionAsync(realm1 -> {
        PostModel post = realm1.where(PostModel.class)
            .equalTo(FIELD_POST_ID, postId)
            .findFirst();
        if (post != null) {
          post.setViewed(true);
        }
      });
    }
  }

  /**
   * Keeps the posts in Realm (getCachedPosts, onPostViewed), each with the viewed flag its stored
   * copy had.
   */
  private void keepPosts(List<PostModel> posts) {
    try (Realm realm = Realm.getDefaultInstance()) {
      // Reads the stored posts before the transaction; each incoming post is then looked up by id
      // in this list.
      List<PostModel> kept = new ArrayList<>(realm.where(PostModel.class).findAll());
      realm.executeTransaction(realm1 -> {
        for (PostModel post : posts) {
          PostModel old = findPost(kept, post.getPostId());
          // A post that is not yet stored starts as not viewed. A stored post 7 that was viewed
          // keeps viewed true when the feed returns post 7 again.
          post.setViewed(old != null && old.isViewed());
          realm1.copyToRealmOrUpdate(post);
        }
      });
    }
  }

  @Nullable private PostModel findPost(List<PostModel> posts, int postId) {
    for (PostModel post : posts) {
      // Linear scan comparing int values of the boxed id; the first match wins and no match gives
      // null.
      if (post.getPostId().intValue() == postId) {
        return post;
      }
    }
    return null;
  }

}
