package unnamed

/** The common face of the app's config types; a named config ({@link NamedConfig}) is one of them. */
interface ConfigBase
