package com.evdeza.app.mvp.model.entity;

/**
 * Holder of the game list item type; the API answers a plain list of GameListEntity.
 */
public class GameEntity {

    public static class GameListEntity {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
