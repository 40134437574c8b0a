package com.comscore.android.vce;

/**
 * Holds an owner and a float so that run can pass them on later, and ignores any exception that
 * call throws.
 */
class y implements Runnable
{
  final x owner;

  final float value;

  y(x owner, float value)
  {
    this.owner = owner;
    this.value = value;
  }

  public void run()
  {
    try
    {
      u.access$3500(this.owner.b, this.value);
    }
    catch (Exception e)
    {
    }
  }
}
