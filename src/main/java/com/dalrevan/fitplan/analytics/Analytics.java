/*
 * Sends analytics calls to the providers registered through the nested Builder. Info events go
 * only to providers whose class is listed in the event's ProviderTypes annotation. Purchases and
 * attribute updates go to every registered provider of that kind. The Builder collects three
 * lists, and build passes them to the private constructor, which keeps those same list objects, so
 * registering on the Builder after build still changes what the built instance dispatches to.
 */
package com.dalrevan.fitplan.analytics;

import com.dalrevan.fitplan.analytics.core.Attribute;
import com.dalrevan.fitplan.analytics.core.Event;
import com.dalrevan.fitplan.analytics.core.ProviderTypes;
import com.dalrevan.fitplan.analytics.core.actions.InfoProvider;
import com.dalrevan.fitplan.analytics.core.actions.PurchaseAction;
import com.dalrevan.fitplan.analytics.core.actions.UpdateProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Analytics {


    private List<InfoProvider> infoProviders;
    private List<UpdateProvider> updateProviders;
    private List<PurchaseAction> purchaseActions;

    private Analytics(Builder builder) {
        this.infoProviders = builder.infoProviders;
        this.updateProviders = builder.updateProviders;
        this.purchaseActions = builder.purchaseActions;

    }

    /**
     * Resolves the event's annotation before looping, so an unannotated event throws before any
     * provider is called.
     */
    public void logInfo(Event event) {
        List<Class> eventActions = getEventActions(event);
        for (InfoProvider infoProvider : this.infoProviders) {
            // Matching is exact class equality through contains, so a subclass of a listed
            // provider class is skipped, and an event whose listed classes match no registered
            // provider reaches none.
            if (eventActions.contains(infoProvider.getClass()))
                infoProvider.logInfo(event.getName(), event.getParameters());
        }
    }

    /**
     * Every registered purchase action gets the call in registration order, with identifer passed
     * as the interface's orderId argument.
     */
    public void logPurchase(double amount, String productId, String identifer) {
        for (PurchaseAction purchaseAction : this.purchaseActions) {
            purchaseAction.logPurchase(amount, productId, identifer);
        }
    }

    /**
     * Attributes are not filtered by provider type; each registered update provider receives each
     * attribute.
     */
    public void updateAttribute(Attribute attribute) {
        for (UpdateProvider updateProvider : updateProviders) {
            updateProvider.updateAttribute(attribute);
        }
    }

    /**
     * The annotation is not marked inherited, so it must sit on the event's concrete class; for
     * example, SaveProfilePicEvent yields [FirebaseProvider, FacebookProvider].
     */
    private List<Class> getEventActions(Event event) {
        ProviderTypes annotation = event.getClass().getAnnotation(ProviderTypes.class);
        if (annotation == null)
            throw new IllegalArgumentException("Event does not have any actions");
        return Arrays.asList(annotation.providers());
    }


    public static class Builder {

        private List<InfoProvider> infoProviders = new ArrayList<>();
        private List<PurchaseAction> purchaseActions= new ArrayList<>();
        private List<UpdateProvider> updateProviders = new ArrayList<>();

        public Builder() {
        }

        public Builder registerInfoAction(InfoProvider infoProvider) {
            this.infoProviders.add(infoProvider);
            return this;
        }

        public Builder registerUpdateAction(UpdateProvider updateProvider) {
            this.updateProviders.add(updateProvider);
            return this;
        }

        public Builder registerPurchaseAction(PurchaseAction purchaseAction) {
            this.purchaseActions.add(purchaseAction);
            return this;
        }

        public Analytics build() {
            return new Analytics(this);
        }
    }
}
