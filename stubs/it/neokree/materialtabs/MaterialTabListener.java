// Stand-in for materialtabs' MaterialTabListener (it.neokree materialtabs, not served here).
package it.neokree.materialtabs;

public interface MaterialTabListener {
    void onTabSelected(MaterialTab tab);

    void onTabReselected(MaterialTab tab);

    void onTabUnselected(MaterialTab tab);
}
