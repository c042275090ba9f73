/*
 * Fills MineInvoiceActivity's three view fields from its layout, each by resource id and then a
 * cast to the field's type. unbind sets those same three fields back to null.
 */
package com.example.administrator.maitiansport.activity.mineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.maitiansport.R;

public class MineInvoiceActivity$$ViewBinder<T extends com.example.administrator.maitiansport.activity.mineActivity.MineInvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_invoice_back, "field 'mineInvoiceBack'");
    target.mineInvoiceBack = finder.castView(view, R.id.mine_invoice_back, "field 'mineInvoiceBack'");
    // castView turns the found view into the field's declared TextView type, so a view of another
    // widget type at this id makes binding fail.
    view = finder.findRequiredView(source, R.id.mine_invoice_rules, "field 'mineInvoiceRules'");
    target.mineInvoiceRules = finder.castView(view, R.id.mine_invoice_rules, "field 'mineInvoiceRules'");
    view = finder.findRequiredView(source, R.id.activity_mine_invoice, "field 'activityMineInvoice'");
    target.activityMineInvoice = finder.castView(view, R.id.activity_mine_invoice, "field 'activityMineInvoice'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the target's references to the layout's views.
    target.mineInvoiceBack = null;
    target.mineInvoiceRules = null;
    target.activityMineInvoice = null;
  }
}
