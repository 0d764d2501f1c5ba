/*
 * The flower pop-up the server last sent, kept by CacheManager.saveFlowerPop.
 */
package com.rabbit.modellib.data.model;

import io.realm.RealmObject;

public class FlowerPopInfo extends RealmObject {

    /** Removes this pop-up from the store. */
    public void cascadeDelete() {
        deleteFromRealm();
    }
}
