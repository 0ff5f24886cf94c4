/*
 * Declares an empty package-private class with only a package-private constructor.
 */
package com.zenvevia.contact_backup;

class MyApplication_ComponentTreeDeps {
    MyApplication_ComponentTreeDeps() {
    }
}
