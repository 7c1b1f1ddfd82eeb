/*
 * Updates RatingViewModel sends RatingActivity: trip details, star and reason changes,
 * missing-star and network progress, and points earned.
 */
package fi.melravik.taksimobipro.presentation.orderrating

sealed class RatingState {
    data class OrderLoaded(val address: String, val taxiNumber: String, val carModel: String) : RatingState()

    /** isGood chooses which reasons show; neither shows while no star is chosen. */
    data class RatingChanged(val star: Int, val isGood: Boolean) : RatingState()

    data class ReasonChanged(val reason: Int) : RatingState()
    object NoRatingSelected : RatingState()
    object Loading : RatingState()
    data class Error(val error: String) : RatingState()
    /**
     * points is what the repository reports after success; zero or less shows the plain thanks.
     */
    data class FeedbackSent(val points: Int) : RatingState()
}
