package savestate

/** The save of the edited cartoon. */
sealed class SaveBitmapState {
    object Idle : SaveBitmapState()
    object Loading : SaveBitmapState()
    data class Success(val savedPath: String) : SaveBitmapState()
    object Error : SaveBitmapState()
}
