/*
 * Subclasses need a no-argument constructor, because MetaDataUtils.newInstance builds them by
 * reflection. onAgreePolicy is optional.
 */
package module.model.app

import android.app.Application
import android.content.Context

/**
 * A module's start-up hook, named by the application's meta-data "ModelApplication": created and
 * called when the application is created, and told when the user agrees to the policy.
 */
abstract class ModelApplication {

    abstract fun onApplicationCreate(application: Application)

    open fun onAgreePolicy(context: Context) {}
}
