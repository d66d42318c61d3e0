package com.cytavex.androidside.domain.entity

/**
 * Common base of the app's location entities.
 */
open class CytavexModel
