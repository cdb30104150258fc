/*
 * Suspends while animating this state's angle to targetVelocity with snapSpring.
 */
package unnamed

public suspend fun SpringDragState.velocityAnimation(targetVelocity: Float) {
      this.angle.animateTo(targetVelocity, snapSpring)
   }
