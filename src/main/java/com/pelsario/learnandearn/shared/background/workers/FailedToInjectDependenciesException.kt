/*
 * Recorded by AttestationWorker when its context is not LearnAndEarnApplication.
 */
package com.pelsario.learnandearn.shared.background.workers

class FailedToInjectDependenciesException : Exception()
