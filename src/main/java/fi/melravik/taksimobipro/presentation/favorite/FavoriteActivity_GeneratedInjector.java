/*
 * Contract a Dagger component implements to inject a FavoriteActivity's members.
 */
package fi.melravik.taksimobipro.presentation.favorite;

public interface FavoriteActivity_GeneratedInjector {
  void injectFavoriteActivity(FavoriteActivity favoriteActivity);
}
