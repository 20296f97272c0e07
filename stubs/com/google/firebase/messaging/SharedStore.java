package com.google.firebase.messaging;

/** Stand-in for Firebase Cloud Messaging's token store. */
public final class SharedStore {
}
