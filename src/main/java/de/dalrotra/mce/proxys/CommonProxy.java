package de.dalrotra.mce.proxys;

/**
 * Runs on both dists. MCE calls construct from its constructor, setup on FMLCommonSetupEvent and
 * complete on FMLLoadCompleteEvent.
 */
public class CommonProxy {
	public void construct() {
	}

	public void setup() {
	}

	public void complete() {
	}
}
