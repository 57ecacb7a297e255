package unnamed;

public class ConfigWrapper {

    public final I11liiiIiILi config;

    public ConfigWrapper(I11liiiIiILi config) {
        this.config = config;
    }

    public I11liiiIiILi getConfig() {
        return config;
    }
}
