package com.elvalia.dialogslib.updateapp

/** A force update offers no "later". The ordinal is parceled, so new entries go last. */
enum class UpdateType { NICE_TO_UPDATE, FORCE_UPDATE }
