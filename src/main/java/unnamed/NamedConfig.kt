/*
 * Declares an interface that extends ConfigBase without adding any members.
 */
package unnamed

interface NamedConfig : ConfigBase
