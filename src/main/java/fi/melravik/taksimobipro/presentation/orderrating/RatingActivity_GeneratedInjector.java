/*
 * Declares the method that injects dependencies into a RatingActivity.
 */
package fi.melravik.taksimobipro.presentation.orderrating;

public interface RatingActivity_GeneratedInjector {
  void injectRatingActivity(RatingActivity ratingActivity);
}
