/*
 * Both helpers move owner.progress to 1.0, one with owner.animationSpec and one without.
 */
package unnamed

suspend fun ProgressAnimationSuspend(owner: AnimationTarget) {
    owner.progress.c(1.0f, owner.animationSpec)
}

suspend fun ProgressSnapSuspend(owner: AnimationTarget) {
    owner.progress.f(1.0f)
}
