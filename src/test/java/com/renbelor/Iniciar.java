/*
 * Opens the app's launcher activity the way the manifest's MAIN/LAUNCHER entry declares it and
 * saves a picture of its screen. The activity class is resolved from the package manager's launch
 * intent, built with that intent, and its decor view is drawn into a bitmap that is written out as
 * PNG. Native graphics mode makes Robolectric render real pixels.
 */
package com.renbelor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): opens the launcher through the manifest's MAIN/LAUNCHER intent and
 * saves its screen to target/principal.png. Not run by a plain "mvn test".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Iniciar {

	@Test
	public void inicia() throws Exception {
		// getLaunchIntentForPackage resolves the component from the manifest, so this test never
		// names the start activity.
		Intent lancador = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.renbelor");
		Class<? extends Activity> classe = Class.forName(lancador.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity tela = Robolectric.buildActivity(classe, lancador).setup().get();
		View raiz = tela.getWindow().getDecorView();
		// The decor view already has its size here because setup() ran the layout pass.
		Bitmap imagem = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
		raiz.draw(new Canvas(imagem));
		// FileOutputStream throws if the target directory does not exist. try-with-resources
		// closes the file even if compress fails.
		try (FileOutputStream saida = new FileOutputStream("target/principal.png")) {
			imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
		}
		System.out.println("Tela salva em target/principal.png");
	}
}
