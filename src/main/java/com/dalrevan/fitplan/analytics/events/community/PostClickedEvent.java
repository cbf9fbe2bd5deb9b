/*
 * Analytics event for an interaction with a post, carrying the post id and an action string as two
 * parameters under a fixed name, sent to the three provider classes in @ProviderTypes.
 */
package com.dalrevan.fitplan.analytics.events.community;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;
import com.dalrevan.fitplan.analytics.providers.IntercomProvider;

import java.util.HashMap;
import java.util.Map;

@ProviderTypes(providers = {FirebaseProvider.class, IntercomProvider.class, FacebookProvider.class})
public class PostClickedEvent implements Event {

    // Public action values for callers to pass to the constructor; the constructor accepts any
    // string, not just these four.
    public static final String ACTION_LINK_CLICKED = "link_clicked";
    public static final String ACTION_VIDEO_PLAYED = "video_played";
    public static final String ACTION_READ_MORE_CLICKED = "read_more_clicked";
    public static final String ACTION_POST_LIKED = "post_liked";

    private static final String NAME = "post_clicked";

    private static final String POST_ACTION = "post_action";

    private static final String POST_ID = "post_id";

    private final String action;
    private final int postId;

    // Both values are stored as given and never change afterwards.
    public PostClickedEvent(int postId, String action) {
        this.action = action;
        this.postId = postId;
    }

    @Override
    public Map<String, Object> getParameters() {
        final Map<String, Object> parameters = new HashMap<>();
        parameters.put(POST_ACTION, action);
        // The int id is autoboxed to an Integer in the map.
        parameters.put(POST_ID, postId);
        return parameters;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
