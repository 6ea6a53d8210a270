/*
 * Registers four child components with any component that includes this module, so their factories
 * become injectable.
 */
package com.tormevex.dalel.basic.di;

@dagger.Module(subcomponents = {
        ActivityComponent.class,
        FragmentComponent.class,
        ServiceComponent.class,
        DialogComponent.class
})
class SubComponentModule {
}
