/*
 * Single-value enum used for LegacyControl's kubernetes entry.
 */
package labfile.ast

enum class Kubernetes
{
    ACTIVE
}
