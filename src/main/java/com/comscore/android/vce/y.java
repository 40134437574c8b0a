package com.comscore.android.vce;

class y implements Runnable
{
  final x b;

  final float a;

  y(x owner, float value)
  {
    this.b = owner;
    this.a = value;
  }

  public void run()
  {
    try
    {
      // Any exception from this call is swallowed, so a failure here never reaches the thread
      // running this task.
      u.access$3500(this.b.b, this.a);
      return;
    }
    catch (Exception e)
    {
    }
  }
}
