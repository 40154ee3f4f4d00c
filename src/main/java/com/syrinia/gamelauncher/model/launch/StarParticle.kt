/*
 * Immutable snapshot of one particle's position, scale, alpha and speed; changing it means
 * building a new one with copy().
 */
package com.syrinia.gamelauncher.model.launch

data class StarParticle(
    val x: Float,
    val y: Float,
    val scale: Float,
    val alpha: Float,
    val speed: Float
)
