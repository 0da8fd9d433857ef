/*
 * One-argument callback that applies a new choice for one of three settings in an explore view
 * model, picked by kind: 0 for a mode, 1 for a theme brand, anything else for a style. If the
 * value differs from the setting's current flow value, one of two things happens. When results is
 * false, queryState is updated through a compare-and-set loop. When results is true, a coroutine
 * job is launched with the model and the value. The unit value is always returned.
 */
package unnamed;

public final class SettingUpdater implements UnaryFunction {
   public final int kind;
   public final ExploreViewModel viewModel;

   public SettingUpdater(ExploreViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      ExploreViewModel model = this.viewModel;
      switch(this.kind) {
      case 0:
         ModeOption mode = (ModeOption)value;
         mode.getClass();
         // Compared by reference; when the value is the same object as the current one, nothing
         // happens.
         if (mode != model.errorFlow.flow.getValue()) {
            // While results is false, no job is launched; only queryState is replaced, with the
            // same copyWith arguments in all three branches.
            if (!(Boolean)model.results.getValue()) {
               StateCell state = model.queryState;

               Object current;
               // Retry loop: reads the state and tries to swap in a copy. If another writer
               // changed the state in between, compareAndSet fails and the copy is rebuilt from
               // the newer value, so that update is kept.
               do {
                  current = state.getValue();
               } while(!state.compareAndSet(current, ExploreUiState.copyWith((ExploreUiState)current, true, false, 2)));
            } else {
               // The job's last argument is the only difference between settings: 18 for mode, 19
               // for brand, 17 for style.
               CoroutineLauncher2.launch(ViewModelScopes.scopeOf(model), null, null, new SettingJob(model, mode, null, 18), 3);
            }
         }

         return UnitValue.INSTANCE;
      case 1:
         ThemeBrand brand = (ThemeBrand)value;
         brand.getClass();
         if (brand != model.loadingFlow.flow.getValue()) {
            if (!(Boolean)model.results.getValue()) {
               StateCell state = model.queryState;

               Object current;
               do {
                  current = state.getValue();
               } while(!state.compareAndSet(current, ExploreUiState.copyWith((ExploreUiState)current, true, false, 2)));
            } else {
               CoroutineLauncher2.launch(ViewModelScopes.scopeOf(model), null, null, new SettingJob(model, brand, null, 19), 3);
            }
         }

         return UnitValue.INSTANCE;
      default:
         // Any kind other than 0 or 1 treats the value as a StyleOption and compares it with
         // refreshFlow's value.
         StyleOption style = (StyleOption)value;
         style.getClass();
         if (style != model.refreshFlow.flow.getValue()) {
            if (!(Boolean)model.results.getValue()) {
               StateCell state = model.queryState;

               Object current;
               do {
                  current = state.getValue();
               } while(!state.compareAndSet(current, ExploreUiState.copyWith((ExploreUiState)current, true, false, 2)));
            } else {
               CoroutineLauncher2.launch(ViewModelScopes.scopeOf(model), null, null, new SettingJob(model, style, null, 17), 3);
            }
         }

         return UnitValue.INSTANCE;
      }
   }
}
