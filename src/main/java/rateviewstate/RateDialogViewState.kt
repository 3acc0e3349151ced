package rateviewstate

/**
 * The rate dialog's page: the claim page, or the star page with the chosen 0-based star
 * ([newStarCount], -1 for none).
 */
data class RateDialogViewState(val newStarCount: Int, val isShowRateSamePage: Boolean) {
    fun isStarFilled(index: Int): Boolean = index <= newStarCount
}
