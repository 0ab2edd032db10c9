package com.jalleto.mdrtacademy;

import android.net.Uri;

import com.jalleto.mdrtacademy.stubs.server.Server;

import org.junit.rules.ExternalResource;

/** Runs the replacement server on the port of the app's base-URL setting, fresh from its seed for each test. */
public class ServerRule extends ExternalResource {
    private static Server server;

    public Server server() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        if (server == null) {
            server = Server.start(Uri.parse(BuildConfig.BASE_URL).getPort());
        }
        server.reseed();
    }
}
