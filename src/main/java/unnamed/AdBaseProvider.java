/*
 * Abstract ad listener that fetches the SdkInfoProvider module from ModuleRegistry.
 */
package unnamed;

public abstract class AdBaseProvider implements AdListener
{
    public SdkInfoProvider createProvider()
    {
        return ModuleRegistry.getModule(SdkInfoProvider.class);
    }
}
