/*
 * Client-side entry point; it does no setup beyond logging a ready message under the themelios
 * tag.
 */
package com.meldavel.erydonthemelios;

import net.fabricmc.api.ClientModInitializer;

public final class ErydonThemeliosClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ErydonThemelios.LOGGER.info("[{}] Client ready", "themelios");
	}
}
