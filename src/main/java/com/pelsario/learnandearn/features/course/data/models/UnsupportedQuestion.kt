package com.pelsario.learnandearn.features.course.data.models

/**
 * A course holds a question of a kind this version of the app can't show.
 */
class UnsupportedQuestion : Exception("Unsupported question")
