// Stand-in for PlayerKit's global configuration: the player pool and the factory it fills from.
package com.bytedance.playerkit.player;

public final class PlayerKit {
    private static final Config sConfig = new Config();

    private PlayerKit() {
    }

    public static Config config() {
        return sConfig;
    }

    public static final class Config {
        private final PlayerPool playerPool = new PlayerPool();
        private PlayerFactory playerFactory = PlayerFactory.DEFAULT;

        public PlayerPool getPlayerPool() {
            return playerPool;
        }

        public PlayerFactory getPlayerFactory() {
            return playerFactory;
        }

        public void setPlayerFactory(PlayerFactory factory) {
            playerFactory = factory;
        }
    }
}
