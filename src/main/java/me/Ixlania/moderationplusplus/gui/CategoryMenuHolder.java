package me.Ixlania.moderationplusplus.gui;

/** Holder of a category's actions menu. */
public class CategoryMenuHolder extends Menus.Holder {

    /**
     * Category whose actions fill this menu, in actionsFor order.
     */
    private final MenuCategory category;

    public CategoryMenuHolder(MenuCategory category) { this.category = category; }
    public MenuCategory getCategory() { return category; }
}
