// Stand-in for the OAID library's default provider: the last resort when no vendor service answers, so it has no OAID.
package fallback;

import java.lang.reflect.Method;
import oaid.OaidProvider;

public class DefaultProvider implements OaidProvider {
    /** ActivityThread.currentApplication, cached by callers that look it up. */
    public static Method currentApplicationMethod;

    @Override
    public boolean isSupported() {
        return false;
    }
}
