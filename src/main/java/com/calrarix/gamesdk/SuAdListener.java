package com.calrarix.gamesdk;

/**
 * Listener for ad events. SuGameSdk keeps a list of them; no callback is defined yet.
 */
public interface SuAdListener {
}
