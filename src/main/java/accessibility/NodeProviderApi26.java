/*
 * Adds nothing to NodeProviderApi19; its constructor only hands the adapter on.
 */
package accessibility;

import app.bridge.DelegatingAdapter;

public class NodeProviderApi26 extends NodeProviderApi19 {

    public NodeProviderApi26(DelegatingAdapter compat) {
        super(compat);
    }
}
