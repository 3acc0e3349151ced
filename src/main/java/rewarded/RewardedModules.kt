package rewarded

/** The modules a watched rewarded ad has unlocked, for the rest of this session. */
object RewardedModules {
    private val unlocked = HashSet<String>()

    fun isUnlocked(moduleName: String) = moduleName in unlocked

    fun unlock(moduleName: String) {
        unlocked += moduleName
    }
}
