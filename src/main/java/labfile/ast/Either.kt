/*
 * Holds one of two non-null values, Left or Right; fold applies the transform matching the case,
 * while left() and right() return the value or throw IllegalStateException on the other case.
 */
package labfile.ast

sealed class Either<out L : Any, out R : Any> {
  data class Left<out L : Any, out R : Any>(val value: L) : Either<L, R>() {
    override fun left(): L = value

    override fun right(): Nothing = error("Called right() on Either.Left")
  }

  data class Right<out L : Any, out R : Any>(val value: R) : Either<L, R>() {
    override fun left(): Nothing = error("Called left() on Either.Right")

    override fun right(): R = value
  }

  fun <T> fold(transformLeft: (L) -> T, transformRight: (R) -> T): T = when (this) {
    is Left -> transformLeft(this.value)
    is Right -> transformRight(this.value)
  }

  abstract fun left(): L

  abstract fun right(): R

  companion object {
    /**
     * Factories return the concrete subtype with both type parameters given, so left<String,
     * Int>("x") is a Left<String, Int>.
     */
    fun <L : Any, R : Any> left(value: L) = Left<L, R>(value)

    fun <L : Any, R : Any> right(value: R) = Right<L, R>(value)
  }
}
