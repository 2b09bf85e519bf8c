package labfile.dsl

/**
 * @see [labfile.ast.Job.cache]
 * @see [labfile.ast.Job.tags]
 */
interface IHasTags  {

    /**
     * Tags are plain strings collected through a ListBuilder block.
     */
    infix fun tags(init: ListBuilder<String>.() -> Unit): List<String>

}
