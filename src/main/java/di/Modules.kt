/*
 * Builds Koin bean definitions by hand and adds them straight into each module's definition set,
 * using Koin internals such as BeanDefinition, makeOptions and addDefinition; the suppressed
 * visibility errors are what make those reachable. Each declaration object is passed to module(),
 * which runs it at once against a new Module when Modules is first initialized. The network
 * declaration adds one shared MyApi built by RetrofitServiceProvider. The view model declaration
 * adds fifteen factories, each building its view model from the Application that Koin resolves
 * from the same container.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package di

import android.app.Application

import com.bradelio.yqju.data.net.MyApi
import com.bradelio.yqju.data.net.RetrofitServiceProvider
import com.bradelio.yqju.module.home_tab.HomeTabViewModel
import com.bradelio.yqju.module.mine.MineViewModel
import com.bradelio.yqju.module.mine.vip.VipViewModel
import com.bradelio.yqju.module.splash.GuideViewModel
import com.bradelio.yqju.module.tab1.Tab1ViewModel
import com.bradelio.yqju.module.tab2.Tab2ViewModel
import com.bradelio.yqju.module.tab2.movements.PregMoveListViewModel
import com.bradelio.yqju.module.tab2.movements.PregMoveViewModel
import com.bradelio.yqju.module.tab2.pack.PackTabViewModel
import com.bradelio.yqju.module.tab2.pack.PregPackViewModel
import com.bradelio.yqju.module.tab2.record.PregRecordViewModel
import com.bradelio.yqju.module.tab2.record.RecordAddViewModel
import com.bradelio.yqju.module.tab2.record.RecordDetailViewModel
import com.bradelio.yqju.module.tab2.weight.BabyWeightViewModel
import com.bradelio.yqju.module.tab2.data.PregDataViewModel

import org.koin.core.definition.BeanDefinition
import org.koin.dsl.module
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.androidx.viewmodel.dsl.setIsViewModel

import org.koin.core.definition.Kind

object Modules {
    /**
     * Exposed as a static field for Java callers. The module is fully built when this field is
     * initialized, because module() calls ViewModelModuleDefinition immediately.
     */
    @JvmField
    val viewModelModule = module(moduleDeclaration = ViewModelModuleDefinition)
    @JvmField
    val networkModule = module(moduleDeclaration = NetworkModuleDefinition)

    /**
     * This object can be passed where module() expects a Module.() -> Unit, because a lambda type
     * with a receiver compiles to the same Function1<Module, Unit>.
     */
    object NetworkModuleDefinition : Function1<Module, Unit> {
        override operator fun invoke(module: Module) {
            // Kind.Single makes Koin call the provider lambda once, on the first lookup, and reuse
            // that MyApi for every later one. The null qualifier means lookups match by class
            // alone, and rootScope keeps the definition outside any named scope.
            val myApiDefinition = BeanDefinition(
                module.rootScope,
                MyApi::class,
                null,
                { RetrofitServiceProvider().getMyApi() },
                Kind.Single,
                emptyList(),
                module.makeOptions(false)
            )
            // Koin's addDefinition throws if the set already holds a definition with the same
            // class, qualifier and scope, unless override is enabled. So MyApi can be declared
            // only once in this module.
            module.definitions.addDefinition(myApiDefinition)
        }
    }

    // every view model is registered as a factory definition and marked as a view model
    object ViewModelModuleDefinition : Function1<Module, Unit> {
        /**
         * Runs once, while viewModelModule is being built. The order of the blocks below does not
         * affect lookups, which go by class.
         */
        override operator fun invoke(module: Module) {
            // With Kind.Factory, Koin runs this lambda on every resolution, producing a new
            // RecordDetailViewModel each time. The get call runs at that moment, not now, so an
            // Application definition only has to exist once something asks for this view model.
            val recordDetailDefinition = BeanDefinition(
                module.rootScope,
                RecordDetailViewModel::class,
                null,
                { RecordDetailViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            // makeOptions(false) passes no extra override or eager-start flag, so the module's own
            // settings apply to this definition.
            module.definitions.addDefinition(recordDetailDefinition)
            // The view model marker is set after the definition is added. This still takes effect
            // because the set holds this same object, and the marker is not part of how
            // definitions are compared.
            recordDetailDefinition.setIsViewModel()

            val pregRecordDefinition = BeanDefinition(
                module.rootScope,
                PregRecordViewModel::class,
                null,
                { PregRecordViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(pregRecordDefinition)
            pregRecordDefinition.setIsViewModel()

            val pregMoveDefinition = BeanDefinition(
                module.rootScope,
                PregMoveViewModel::class,
                null,
                { PregMoveViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(pregMoveDefinition)
            pregMoveDefinition.setIsViewModel()

            val packTabDefinition = BeanDefinition(
                module.rootScope,
                PackTabViewModel::class,
                null,
                { PackTabViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(packTabDefinition)
            packTabDefinition.setIsViewModel()

            val recordAddDefinition = BeanDefinition(
                module.rootScope,
                RecordAddViewModel::class,
                null,
                { RecordAddViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(recordAddDefinition)
            recordAddDefinition.setIsViewModel()

            // Each of these constructors takes only the resolved Application. A view model whose
            // constructor needs more would need more get calls inside its lambda.
            val babyWeightDefinition = BeanDefinition(
                module.rootScope,
                BabyWeightViewModel::class,
                null,
                { BabyWeightViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(babyWeightDefinition)
            babyWeightDefinition.setIsViewModel()

            val pregMoveListDefinition = BeanDefinition(
                module.rootScope,
                PregMoveListViewModel::class,
                null,
                { PregMoveListViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(pregMoveListDefinition)
            pregMoveListDefinition.setIsViewModel()

            val pregPackDefinition = BeanDefinition(
                module.rootScope,
                PregPackViewModel::class,
                null,
                { PregPackViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(pregPackDefinition)
            pregPackDefinition.setIsViewModel()

            val pregDataDefinition = BeanDefinition(
                module.rootScope,
                PregDataViewModel::class,
                null,
                { PregDataViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(pregDataDefinition)
            pregDataDefinition.setIsViewModel()

            // The provider lambda ignores its parameters argument, like every lambda in this
            // block, so values passed when requesting the view model never reach the constructor.
            val guideDefinition = BeanDefinition(
                module.rootScope,
                GuideViewModel::class,
                null,
                { GuideViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(guideDefinition)
            guideDefinition.setIsViewModel()

            // Tab2 is registered before Tab1. This causes no dependency between them, because
            // neither factory resolves the other.
            val tab2Definition = BeanDefinition(
                module.rootScope,
                Tab2ViewModel::class,
                null,
                { Tab2ViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(tab2Definition)
            tab2Definition.setIsViewModel()

            val tab1Definition = BeanDefinition(
                module.rootScope,
                Tab1ViewModel::class,
                null,
                { Tab1ViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(tab1Definition)
            tab1Definition.setIsViewModel()

            val vipDefinition = BeanDefinition(
                module.rootScope,
                VipViewModel::class,
                null,
                { VipViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            // Each view model class appears once in this block. A second definition for any of
            // them would trip the duplicate check in addDefinition and fail while the module is
            // being built.
            module.definitions.addDefinition(vipDefinition)
            vipDefinition.setIsViewModel()

            val mineDefinition = BeanDefinition(
                module.rootScope,
                MineViewModel::class,
                null,
                { MineViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(mineDefinition)
            mineDefinition.setIsViewModel()

            // HomeTabViewModel is the last of the fifteen definitions. A view model class not
            // listed in this block is not provided by this module.
            val homeTabDefinition = BeanDefinition(
                module.rootScope,
                HomeTabViewModel::class,
                null,
                { HomeTabViewModel(get(Application::class, null, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            module.definitions.addDefinition(homeTabDefinition)
            // Once this call returns, every definition in the set carries the view model marker.
            // That is why Koin's Android view model lookups can create all fifteen through the
            // platform's ViewModel machinery.
            homeTabDefinition.setIsViewModel()
        }
    }
}
