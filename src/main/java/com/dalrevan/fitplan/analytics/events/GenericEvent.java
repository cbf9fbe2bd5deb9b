package com.dalrevan.fitplan.analytics.events;

import android.text.TextUtils;

import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.providers.FacebookProvider;
import com.dalrevan.fitplan.analytics.providers.FirebaseProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import timber.log.Timber;

/**
 * An event named by a web page (the payment page's analytics bridge), with its parameters as a
 * JSON object.
 */
@ProviderTypes(providers = {FirebaseProvider.class, FacebookProvider.class})
public class GenericEvent implements Event {

    private final String name;

    private final String jsonParameters;

    public GenericEvent(String name, String jsonParameters) {
        this.name = name;
        this.jsonParameters = jsonParameters;
    }

    /**
     * Each member of the JSON object as its JSON value (String, Integer, Long, Double, Boolean);
     * empty when there are no parameters or they are not a JSON object.
     */
    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = new HashMap<>();
        if (TextUtils.isEmpty(jsonParameters)) {
            return parameters;
        }
        try {
            JSONObject json = new JSONObject(jsonParameters);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                parameters.put(key, json.get(key));
            }
        } catch (JSONException e) {
            Timber.w(e, "Discarding parameters of %s", name);
        }
        return parameters;
    }

    @Override
    public String getName() {
        return name;
    }
}
