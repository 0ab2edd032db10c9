// Stand-in for Adyen checkout's Environment (the payment SDK is not used here): names a backend.
package com.adyen.checkout.core.api;

public final class Environment {
    public static final Environment TEST = new Environment("test");
    public static final Environment UNITED_STATES = new Environment("live-us");

    private final String name;

    private Environment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
