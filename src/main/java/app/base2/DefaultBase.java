/*
 * Final subclass whose only constructor passes null to AbstractBase.
 */
package app.base2;

public final class DefaultBase extends AbstractBase {

    protected DefaultBase() {
        super(null);
    }
}
