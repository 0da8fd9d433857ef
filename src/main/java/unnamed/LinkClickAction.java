/*
 * Click callback that sends a fixed value to handler, chosen by index. Indexes 0 to 3 send fixed
 * web address strings. Indexes 4 to 13, 15 and 16 send screen-opening singletons, and 14 and 17
 * both send CloseScreen. Indexes 18 to 20, 22 to 24 and 28 send dialog, filter, selection and
 * group commands, and 25 to 27 send a ClickSortAction for top, current or bottom. Index 21 sends
 * null, and any other index sends CollapseGroups. Every case returns the unit value.
 */
package unnamed;

public final class LinkClickAction implements ActionCallback2 {
    /**
     * index is fixed at construction, so one instance always sends the same value.
     */
    public final int index;
    public final Function1 handler;

    public LinkClickAction(Function1 function1, int i) {
        this.index = i;
        this.handler = function1;
    }

    @Override // unnamed.ActionCallback2
    public final Object run() {
        // CloseScreen is fetched once because two indexes, 14 and 17, send it.
        CloseScreen closeScreen = CloseScreen.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function1 function1 = this.handler;
        switch (this.index) {
            case 0:
                function1.invoke("https://beian.miit.gov.cn/");
                return unitValue;
            case 1:
                function1.invoke("https://app-site.example");
                return unitValue;
            case 2:
                function1.invoke("https://app-site.example/privacy");
                return unitValue;
            case 3:
                function1.invoke("https://app-site.example/agreement");
                return unitValue;
            case 4:
                function1.invoke(OpenAppearance.INSTANCE);
                return unitValue;
            case 5:
                function1.invoke(OpenDisplay.INSTANCE);
                return unitValue;
            case 6:
                function1.invoke(OpenWidgets.INSTANCE);
                return unitValue;
            case 7:
                function1.invoke(OpenBackup.INSTANCE);
                return unitValue;
            case 8:
                function1.invoke(OpenAbout.INSTANCE);
                return unitValue;
            case 9:
                function1.invoke(OpenLanguage.INSTANCE);
                return unitValue;
            case 10:
                function1.invoke(OpenFeedback.INSTANCE);
                return unitValue;
            case 11:
                function1.invoke(OpenTags.INSTANCE);
                return unitValue;
            case 12:
                function1.invoke(OpenCategories.INSTANCE);
                return unitValue;
            case 13:
                function1.invoke(OpenData.INSTANCE);
                return unitValue;
            case 14:
                function1.invoke(closeScreen);
                return unitValue;
            case 15:
                function1.invoke(OpenHelp.INSTANCE);
                return unitValue;
            case 16:
                function1.invoke(OpenStatistics.INSTANCE);
                return unitValue;
            case 17:
                function1.invoke(closeScreen);
                return unitValue;
            case 18:
                function1.invoke(ConfirmDialog.INSTANCE);
                return unitValue;
            case 19:
                function1.invoke(DismissDialog.INSTANCE);
                return unitValue;
            case 20:
                function1.invoke(ClearFilter.INSTANCE);
                return unitValue;
            case 21:
                // Index 21 passes null, so handler must accept a null argument.
                function1.invoke(null);
                return unitValue;
            case 22:
                function1.invoke(SelectAll.INSTANCE);
                return unitValue;
            case 23:
                function1.invoke(InvertSelection.INSTANCE);
                return unitValue;
            case 24:
                function1.invoke(ClearSelection.INSTANCE);
                return unitValue;
            case 25:
                // Sort actions are built fresh on each click and are not shared.
                function1.invoke(new ClickSortAction(ListPosition.TOP));
                return unitValue;
            case 26:
                function1.invoke(new ClickSortAction(ListPosition.CURRENT));
                return unitValue;
            case 27:
                function1.invoke(new ClickSortAction(ListPosition.BOTTOM));
                return unitValue;
            case 28:
                function1.invoke(ExpandGroups.INSTANCE);
                return unitValue;
            // Every index not listed above lands here, including negative values and 29 and above.
            default:
                function1.invoke(CollapseGroups.INSTANCE);
                return unitValue;
        }
    }
}
