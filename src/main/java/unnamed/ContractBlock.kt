/*
 * Marker interface extending ContractElement, annotated for the experimental contracts DSL.
 */
package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

@ContractsDsl
@ExperimentalContracts
@SinceKotlin("1.3")
interface ContractBlock : ContractElement
