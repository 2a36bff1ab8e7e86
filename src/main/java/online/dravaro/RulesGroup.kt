/*
 * Value type grouping a rule set by flag, capture type and rules type.
 */
package online.dravaro

data class RulesGroup(
    val flag: Int,
    val captureType: Int,
    val rulesType: String,
)
