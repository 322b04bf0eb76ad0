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

import definition.BeanDefinition
import dsl.ModuleDsl
import modules.Module
import modules.ModuleKt
import viewmodel.ViewModelDefinitions

import org.koin.core.definition.Kind

/**
 * Holds the Koin modules. Each one is filled by running its definition object against a new
 * Module.
 */
object Modules {
    @JvmField
    val viewModelModule = ModuleDsl.module(ViewModelModuleDefinition)
    @JvmField
    val networkModule = ModuleDsl.module(NetworkModuleDefinition)

    object NetworkModuleDefinition : Function1<Module, Unit> {
        override operator fun invoke(module: Module) {
            // Kind.Single: MyApi is created once, through a new RetrofitServiceProvider, and that
            // same instance is handed to every dependent.
            val myApiDefinition = BeanDefinition(
                module.qualifier,
                MyApi::class,
                { RetrofitServiceProvider().getMyApi() },
                Kind.Single,
                emptyList(),
                module.makeOptions(false)
            )
            // This is the only definition added here, so MyApi is the sole binding in the network
            // module.
            ModuleKt.addDefinition(module.definitions, myApiDefinition)
        }
    }

    // every view model is registered as a factory definition and marked as a view model
    object ViewModelModuleDefinition : Function1<Module, Unit> {
        /**
         * Each block builds one definition, adds it to module.definitions, then marks that same
         * object as a view model. All of them use the module's qualifier.
         */
        override operator fun invoke(module: Module) {
            // Kind.Factory means every request builds a new RecordDetailViewModel. The Application
            // comes from c, and the cast fails if c returns anything else, null included.
            val recordDetailDefinition = BeanDefinition(
                module.qualifier,
                RecordDetailViewModel::class,
                { RecordDetailViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, recordDetailDefinition)
            ViewModelDefinitions.markAsViewModel(recordDetailDefinition)

            // A new PregRecordViewModel per request, built from the Application resolved through
            // c.
            val pregRecordDefinition = BeanDefinition(
                module.qualifier,
                PregRecordViewModel::class,
                { PregRecordViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, pregRecordDefinition)
            ViewModelDefinitions.markAsViewModel(pregRecordDefinition)

            // A new PregMoveViewModel per request, with the same Application lookup and cast.
            val pregMoveDefinition = BeanDefinition(
                module.qualifier,
                PregMoveViewModel::class,
                { PregMoveViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, pregMoveDefinition)
            ViewModelDefinitions.markAsViewModel(pregMoveDefinition)

            // A new PackTabViewModel per request, so no state is shared between screens.
            val packTabDefinition = BeanDefinition(
                module.qualifier,
                PackTabViewModel::class,
                { PackTabViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, packTabDefinition)
            ViewModelDefinitions.markAsViewModel(packTabDefinition)

            // A new RecordAddViewModel per request, built from the resolved Application.
            val recordAddDefinition = BeanDefinition(
                module.qualifier,
                RecordAddViewModel::class,
                { RecordAddViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, recordAddDefinition)
            ViewModelDefinitions.markAsViewModel(recordAddDefinition)

            // A new BabyWeightViewModel per request, with the same Application lookup and cast.
            val babyWeightDefinition = BeanDefinition(
                module.qualifier,
                BabyWeightViewModel::class,
                { BabyWeightViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, babyWeightDefinition)
            ViewModelDefinitions.markAsViewModel(babyWeightDefinition)

            // A new PregMoveListViewModel per request, built from the resolved Application.
            val pregMoveListDefinition = BeanDefinition(
                module.qualifier,
                PregMoveListViewModel::class,
                { PregMoveListViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, pregMoveListDefinition)
            ViewModelDefinitions.markAsViewModel(pregMoveListDefinition)

            // A new PregPackViewModel per request, with the same Application lookup and cast.
            val pregPackDefinition = BeanDefinition(
                module.qualifier,
                PregPackViewModel::class,
                { PregPackViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, pregPackDefinition)
            ViewModelDefinitions.markAsViewModel(pregPackDefinition)

            // A new PregDataViewModel per request, built from the resolved Application.
            val pregDataDefinition = BeanDefinition(
                module.qualifier,
                PregDataViewModel::class,
                { PregDataViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, pregDataDefinition)
            ViewModelDefinitions.markAsViewModel(pregDataDefinition)

            // A new GuideViewModel per request, with the same Application lookup and cast.
            val guideDefinition = BeanDefinition(
                module.qualifier,
                GuideViewModel::class,
                { GuideViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, guideDefinition)
            ViewModelDefinitions.markAsViewModel(guideDefinition)

            // A new Tab2ViewModel per request, built from the resolved Application.
            val tab2Definition = BeanDefinition(
                module.qualifier,
                Tab2ViewModel::class,
                { Tab2ViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, tab2Definition)
            ViewModelDefinitions.markAsViewModel(tab2Definition)

            // A new Tab1ViewModel per request, with the same Application lookup and cast.
            val tab1Definition = BeanDefinition(
                module.qualifier,
                Tab1ViewModel::class,
                { Tab1ViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, tab1Definition)
            ViewModelDefinitions.markAsViewModel(tab1Definition)

            // A new VipViewModel per request, built from the resolved Application.
            val vipDefinition = BeanDefinition(
                module.qualifier,
                VipViewModel::class,
                { VipViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, vipDefinition)
            ViewModelDefinitions.markAsViewModel(vipDefinition)

            // A new MineViewModel per request, with the same Application lookup and cast.
            val mineDefinition = BeanDefinition(
                module.qualifier,
                MineViewModel::class,
                { MineViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, mineDefinition)
            ViewModelDefinitions.markAsViewModel(mineDefinition)

            // A new HomeTabViewModel per request. This is the last of the view model definitions
            // in this module.
            val homeTabDefinition = BeanDefinition(
                module.qualifier,
                HomeTabViewModel::class,
                { HomeTabViewModel(c(null, Application::class, null) as Application) },
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            ModuleKt.addDefinition(module.definitions, homeTabDefinition)
            ViewModelDefinitions.markAsViewModel(homeTabDefinition)
        }
    }
}
