/*
 * Member-injection contract for IdCardDialogFragment, called from StateFragmentBase.inject.
 */
package ui.fragment;

public interface FragmentInjectable {
  void injectFragment(IdCardDialogFragment fragment);
}
