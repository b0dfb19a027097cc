/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.evraria.module_main.model

import com.evraria.lib_base.model.BaseViewModel

class MyModel: BaseViewModel() {
}
