// Stand-in for Firebase's RemoteMessage (library not served by the registry): carries the data
// payload; built from a data map by whoever delivers the message (the host or a test).
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
