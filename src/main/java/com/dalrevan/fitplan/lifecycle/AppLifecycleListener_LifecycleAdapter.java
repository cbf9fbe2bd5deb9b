package com.dalrevan.fitplan.lifecycle;

import androidx.lifecycle.e_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.p;

public class AppLifecycleListener_LifecycleAdapter implements e_2 {

    final AppLifecycleListener mReceiver;

    AppLifecycleListener_LifecycleAdapter(AppLifecycleListener receiver) {
        this.mReceiver = receiver;
    }

    /**
     * Only ON_START and ON_STOP reach the receiver; onAny calls and all other events do nothing.
     */
    @Override
    public void callMethods(j_2 owner, g_2.a_2 event, boolean onAny,
                            p logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == g_2.a_2.ON_START) {
            // With a logger present, the receiver runs only when logger.a returns true for this
            // method name.
            if (!hasLogger || logger.a("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == g_2.a_2.ON_STOP) {
            if (!hasLogger || logger.a("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
        }
    }
}
